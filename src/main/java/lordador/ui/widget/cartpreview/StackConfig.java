package lordador.ui.widget.cartpreview;

/**
 * Look of the card stack: stackPosition is the adapter position of the top card; each card below
 * it is scaled by scaleRatio and faded by alphaRatio once more, and shifted down by space dp, for
 * at most maxStackCount cards under the top one.
 */
public class StackConfig {
    public float scaleRatio = 0.8f;
    public float alphaRatio = 0.4f;
    public int maxStackCount = 3;
    public int stackPosition = 0;
    public int space = 3;
}
