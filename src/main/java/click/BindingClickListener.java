/*
 * Click listener that forwards each click to an ItemClickCallback, passing the clicked view and
 * the position fixed at construction.
 */
package click;

import android.view.View;

public final class BindingClickListener implements View.OnClickListener {
	public interface ItemClickCallback {
		void _internalCallbackOnClick(int position, final View view);

	}

	public final ItemClickCallback callback;
	public final int pos;

	public BindingClickListener(ItemClickCallback cb, int position) {
		this.callback = cb;
		this.pos = position;
	}

	@Override
	public void onClick(View v) {
		callback._internalCallbackOnClick(pos, v);
	}

}
