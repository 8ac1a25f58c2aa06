package casting;

/**
 * Told which page to show when a photo of the casting strip is tapped (the photo's position).
 */
public interface PageSelectListener {
    void setCurrentPage(int page);
}
