/*
 * Forwards seek bar progress changes, passing the bar, the new progress and the from-user flag
 * unchanged, to a single Listener method. The source id fixed at construction comes first, so one
 * listener can serve several seek bars.
 */
package tv.danmaku.ijk.media.player.generated.callback;

public final class OnProgressChanged implements android.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
    public final Listener mListener;
    public final int mSourceId;
    public OnProgressChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onProgressChanged(android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        mListener._internalCallbackOnProgressChanged(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2);
    }
    public interface Listener {
        void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2);
    }
}
