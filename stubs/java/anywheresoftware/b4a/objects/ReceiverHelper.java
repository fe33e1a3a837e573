/* Stand-in for the B4A runtime's ReceiverHelper: what a receiver module keeps of the BroadcastReceiver that runs it
   (written for this project from the app's calls). */
package anywheresoftware.b4a.objects;

import android.content.BroadcastReceiver;

public class ReceiverHelper {
    public final BroadcastReceiver receiver;

    public ReceiverHelper(BroadcastReceiver receiver) {
        this.receiver = receiver;
    }
}
