package app.listener;

/**
 * Listener for a tap on a WeChat file group's check box: WeChatFileAdapter hands the tap to the
 * screen that implements it (WeChatFilesChildFragment), which flips the group and its files.
 */
public interface WeChatFileGroupClickListener {
}
