/* Stand-in for the B4A library's BitmapDrawable: an image as a view background (written for this project from the
   app's calls). */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class BitmapDrawable extends AbsObjectWrapper<android.graphics.drawable.BitmapDrawable> {
    public void Initialize(Bitmap b) {
        setObject(new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(), b));
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }
}
