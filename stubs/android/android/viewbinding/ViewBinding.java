/*
 * Stand-in for android.viewbinding.ViewBinding, the interface of the view-binding runtime that the data-binding
 * runtime (com.android.databinding:library) implements; the artifact that holds it is not served.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
