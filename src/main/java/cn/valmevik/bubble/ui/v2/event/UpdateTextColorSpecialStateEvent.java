/*
 * Event holding one int chosen type, fixed at construction and exposed by getChoosedType; TAG
 * holds the class name.
 */
package cn.valmevik.bubble.ui.v2.event;

public class UpdateTextColorSpecialStateEvent {

    public static final String TAG = "UpdateTextColorSpecialStateEvent";
    private int choosedType;

    public UpdateTextColorSpecialStateEvent(int choosedType) {
        this.choosedType = choosedType;
    }

    public int getChoosedType() {
        return choosedType;
    }
}
