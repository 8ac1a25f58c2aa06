/*
 * Forwards the end of a touch drag on a seek bar to a single Listener method. The source id fixed
 * at construction comes first, so the listener can tell which bar was released.
 */
package tv.danmaku.ijk.media.player.generated.callback;

public final class OnStopTrackingTouch implements android.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch {
    public final Listener mListener;
    public final int mSourceId;
    public OnStopTrackingTouch(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onStopTrackingTouch(android.widget.SeekBar callbackArg_0) {
        mListener._internalCallbackOnStopTrackingTouch(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnStopTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0);
    }
}
