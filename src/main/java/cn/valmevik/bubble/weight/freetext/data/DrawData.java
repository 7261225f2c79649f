package cn.valmevik.bubble.weight.freetext.data;

import java.util.List;
import java.util.Map;

/**
 * The drawing of a styled bubble text, as its JSON gives it: the font style and the layers drawn one over the
 * other (each a named text or decoration layer with its angle, offset, scale and its drawing and paint
 * parameters).
 */
public class DrawData implements java.io.Serializable {

    private String fontStyle;

    private List<Layer> layers;

    public String getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(String fontStyle) {
        this.fontStyle = fontStyle;
    }

    public List<Layer> getLayers() {
        return layers;
    }

    public void setLayers(List<Layer> layers) {
        this.layers = layers;
    }

    /** One layer of the drawing. */
    public static class Layer implements java.io.Serializable {
        private String name;
        private int type;
        private float degree;
        private float offsetX;
        private float offsetY;
        private float scale;
        private Map<String, Object> drawParam;
        private Map<String, Object> paintParam;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public float getDegree() {
            return degree;
        }

        public float getOffsetX() {
            return offsetX;
        }

        public float getOffsetY() {
            return offsetY;
        }

        public float getScale() {
            return scale;
        }

        public Map<String, Object> getDrawParam() {
            return drawParam;
        }

        public Map<String, Object> getPaintParam() {
            return paintParam;
        }
    }
}
