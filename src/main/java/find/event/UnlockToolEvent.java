package find.event;

/**
 * A tool was unlocked; type is the tool's unlock type (UnlockToolSp.saveUnlock).
 */
public class UnlockToolEvent {

    private final int type;

    public UnlockToolEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
