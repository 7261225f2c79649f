/*
 * Event holding one int chosen type, fixed at construction and read through getChoosedType; TAG
 * holds the class name.
 */
package cn.valmevik.bubble.ui.v2.event;

public class UpdateTextColorFluorescenceStateEvent {

    public static final String TAG = "UpdateTextColorFluorescenceStateEvent";
    private int choosedType;

    public UpdateTextColorFluorescenceStateEvent(int choosedType) {
        this.choosedType = choosedType;
    }

    public int getChoosedType() {
        return choosedType;
    }
}
