package cn.valmevik.downtimer.v2.entity;

/**
 * One sticker of a desktop timer wallpaper: type 1 is a timer (with its entity), any other an image sticker; its saved image, position, rotation, scale and full matrix.
 */
public class DownTimeSurfaceViewChildInfo implements java.io.Serializable {

    private int type;
    private DownTimerEntity downtimerEntity;
    private String stickerImagePath;
    private float startX;
    private float startY;
    private float rotate;
    private float scale;
    private float[] matrixValues;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DownTimerEntity getDowntimerEntity() {
        return downtimerEntity;
    }

    public void setDowntimerEntity(DownTimerEntity downtimerEntity) {
        this.downtimerEntity = downtimerEntity;
    }

    public String getStickerImagePath() {
        return stickerImagePath;
    }

    public void setStickerImagePath(String stickerImagePath) {
        this.stickerImagePath = stickerImagePath;
    }

    public float getStartX() {
        return startX;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public float getStartY() {
        return startY;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float[] getMatrixValues() {
        return matrixValues;
    }

    public void setMatrixValues(float[] matrixValues) {
        this.matrixValues = matrixValues;
    }
}
