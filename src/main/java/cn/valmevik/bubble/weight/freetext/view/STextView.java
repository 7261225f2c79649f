package cn.valmevik.bubble.weight.freetext.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

import cn.valmevik.bubble.weight.freetext.data.DrawData;

/**
 * The text of a bubble or text sticker. Without draw data it is a plain text view; with draw data
 * each of its layers draws the text once more under the top one, moved by the layer's offset (dp),
 * scaled about the centre by its scale and turned by its degree, in layer order.
 */
public class STextView extends AppCompatTextView {

    private DrawData data;

    public STextView(Context context) {
        super(context);
    }

    public STextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public STextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(DrawData data) {
        this.data = data;
        invalidate();
    }

    public DrawData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<DrawData.Layer> layers = data == null ? null : data.getLayers();
        if (layers != null) {
            float density = getResources().getDisplayMetrics().density;
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            for (DrawData.Layer layer : layers) {
                if (layer == null) continue;
                canvas.save();
                canvas.translate(layer.getOffsetX() * density, layer.getOffsetY() * density);
                if (layer.getScale() > 0) {
                    canvas.scale(layer.getScale(), layer.getScale(), cx, cy);
                }
                canvas.rotate(layer.getDegree(), cx, cy);
                super.onDraw(canvas);
                canvas.restore();
            }
        }
        super.onDraw(canvas);
    }
}
