/*
 * Event holding one int chosen type, fixed at construction; TAG holds the class name.
 */
package cn.valmevik.bubble.ui.v2.event;

public class UpdateTextColorPureStateEvent {

    public static final String TAG = "UpdateTextColorPureStateEvent";
    private int choosedType;

    public UpdateTextColorPureStateEvent(int choosedType) {
        this.choosedType = choosedType;
    }

    public int getChoosedType() {
        return choosedType;
    }
}
