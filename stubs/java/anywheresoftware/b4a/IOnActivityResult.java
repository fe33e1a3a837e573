/* Stand-in for the B4A runtime's IOnActivityResult: callback of BA.startActivityForResult (named by act_event2
   only inside a string, for a JavaObject proxy). */
package anywheresoftware.b4a;

import android.content.Intent;

public interface IOnActivityResult {
    void ResultArrived(int resultCode, Intent data);
}
