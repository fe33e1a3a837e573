/* Stand-in for the B4A runtime's B4AClass: ImplB4AClass is the base of the app's class modules. */
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        public BA ba;
    }
}
