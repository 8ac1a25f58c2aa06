package app.listener;

/**
 * Listener for a tap on a WeChat file's check box: WeChatFileAdapter hands the tap to the screen
 * that implements it (WeChatFilesChildFragment), which flips the file's selection.
 */
public interface WeChatFileChildClickListener {
}
