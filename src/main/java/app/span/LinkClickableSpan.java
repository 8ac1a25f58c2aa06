package app.span;

import android.text.style.ClickableSpan;

/**
 * A clickable link inside a text (protocol / privacy policy links). Subclasses give the click
 * action and may restyle the link in updateDrawState.
 */
public abstract class LinkClickableSpan extends ClickableSpan {
}
