package find.listener;

/**
 * Told whether the picture at a position of the preview is a long picture.
 */
public interface SlidImgListener {

    void isLongImg(boolean isLong, int position);
}
