/* Stand-in for the B4A runtime's B4AActivity interface, implemented by every generated activity. */
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
