/*
 * Writes a WidgetBean entity into the ObjectBox store by splitting one record across four native
 * collect calls on the same cursor. The first two calls carry four String columns each, including
 * the match object turned into a String by MatchConverter. The third carries the animation list,
 * turned into a String by AnimationsConverter, plus six numeric fields. The last carries four int
 * fields with the entity's localId and returns the key, which put stores back into localId. The
 * calls must keep this order, because their flags mark where the record starts and ends.
 */
package com.pelletia.library.api;

import com.pelletia.library.conver.AnimationsConverter;
import com.pelletia.library.conver.MatchConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.ArrayList;

public final class WidgetBeanCursor extends Cursor<WidgetBean> {
    private final static WidgetBean_.WidgetBeanIdGetter ID_GETTER = WidgetBean_.__ID_GETTER;
    private final static int __ID_background = WidgetBean_.background.id;
    private final static int __ID_color = WidgetBean_.color.id;
    private final static int __ID_content = WidgetBean_.content.id;
    private final static int __ID_desc = WidgetBean_.desc.id;
    private final static int __ID_userWidgetId = WidgetBean_.userWidgetId.id;
    private final static int __ID_name = WidgetBean_.name.id;
    private final static int __ID_preview = WidgetBean_.preview.id;
    private final static int __ID_size = WidgetBean_.size.id;
    private final static int __ID_unit_id = WidgetBean_.unit_id.id;
    private final static int __ID_appWidgetId = WidgetBean_.appWidgetId.id;
    private final static int __ID_comp_id = WidgetBean_.comp_id.id;
    private final static int __ID_bg_type = WidgetBean_.bg_type.id;
    private final static int __ID_border_type = WidgetBean_.border_type.id;
    private final static int __ID_border = WidgetBean_.border.id;
    private final static int __ID_match = WidgetBean_.match.id;
    private final static int __ID_animation_interval = WidgetBean_.animation_interval.id;
    private final static int __ID_groupIndex = WidgetBean_.groupIndex.id;
    private final static int __ID_animation_group = WidgetBean_.animation_group.id;
    private final static int __ID_style = WidgetBean_.style.id;

    public WidgetBeanCursor(Transaction transaction, long id, BoxStore boxStore) {
        super(transaction, id, WidgetBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(WidgetBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Each cursor owns both converters, and put uses them only for non-null values.
     */
    private final MatchConverter matchConverter = new MatchConverter();
    private final AnimationsConverter animation_groupConverter = new AnimationsConverter();
    @Override
    public final long put(WidgetBean entity) {
        int __id1 = __ID_background;
        String background = entity.getBackground();
        // Every String column follows this pattern: the property id is kept only when the value is
        // non-null. A null background therefore gives 0, and the native call skips that slot.
        int __id2 = background != null && __id1 != 0 ? __id1 : 0;
        int __id3 = __ID_color;
        String color = entity.getColor();
        int __id4 = color != null && __id3 != 0 ? __id3 : 0;
        int __id5 = __ID_content;
        String content = entity.getContent();
        int __id6 = content != null && __id5 != 0 ? __id5 : 0;
        int __id7 = __ID_desc;
        String desc = entity.getDesc();
        int __id8 = desc != null && __id7 != 0 ? __id7 : 0;
        // Flag 1 opens the record; the key argument stays 0 because only the completing call uses
        // it.
        collect400000(
            cursor,
            0,
            1,
            __id2,
            background,
            __id4,
            color,
            __id6,
            content,
            __id8,
            desc);
        int __id9 = __ID_name;
        String name = entity.getName();
        int __id10 = name != null && __id9 != 0 ? __id9 : 0;
        int __id11 = __ID_preview;
        String preview = entity.getPreview();
        int __id12 = preview != null && __id11 != 0 ? __id11 : 0;
        int __id13 = __ID_border;
        String border = entity.getBorder();
        int __id14 = border != null && __id13 != 0 ? __id13 : 0;
        int __id15 = __ID_match;
        Match match = entity.getMatch();
        int __id16 = match != null && __id15 != 0 ? __id15 : 0;
        String matchStr = match != null && __id16 != 0 ? matchConverter.convertToDatabaseValue(match) : null;
        // Flag 0 continues the record opened above; a null match is sent as id 0 and is not
        // converted.
        collect400000(
            cursor,
            0,
            0,
            __id10,
            name,
            __id12,
            preview,
            __id14,
            border,
            __id16,
            matchStr);
        // Declared here, but only the final call fills it.
        long __assignedId;
        int __id17 = __ID_animation_group;
        ArrayList<WidgetBeanAnimations> animation_group = entity.getAnimation_group();
        int __id18 = animation_group != null && __id17 != 0 ? __id17 : 0;
        String animation_groupStr = animation_group != null && __id18 != 0 ? animation_groupConverter.convertToDatabaseValue(animation_group) : null;
        // Another continuing call. The three unused String pairs and the last two numeric pairs
        // have zero ids and empty values, so the native side ignores them.
        collect313311(
            cursor,
            0,
            0,
            __id18,
            animation_groupStr,
            0,
            null,
            0,
            null,
            0,
            null,
            __ID_userWidgetId,
            entity.getUserWidgetId(),
            __ID_size,
            entity.getSize(),
            __ID_unit_id,
            entity.getUnit_id(),
            __ID_appWidgetId,
            entity.getAppWidgetId(),
            __ID_comp_id,
            entity.getComp_id(),
            __ID_bg_type,
            entity.getBg_type(),
            0,
            0,
            0,
            0);
        // Flag 2 completes the record with localId as its key. A localId of 0 lets the store
        // assign a new key, and the key is returned here either way.
        __assignedId = collect004000(
            cursor,
            entity.getLocalId(),
            2,
            __ID_border_type,
            entity.getBorder_type(),
            __ID_animation_interval,
            entity.getAnimation_interval(),
            __ID_groupIndex,
            entity.getGroupIndex(),
            __ID_style,
            entity.getStyle());
        // Writing the key back makes a later put of this object update the same record.
        entity.setLocalId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<WidgetBean> {
        @Override
        public Cursor<WidgetBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new WidgetBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
