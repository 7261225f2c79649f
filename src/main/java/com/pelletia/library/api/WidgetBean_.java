/*
 * Describes the WidgetBean entity to the ObjectBox store through EntityInfo: its names, entity id
 * 2, a cursor factory, an id getter and twenty Property objects, with localId as the key. Two of
 * them, match and animation_group, declare a converter and a Java type, so the store keeps a Match
 * and an ArrayList in String columns. WidgetBeanCursor reads the property ids from these static
 * fields to label each value it writes, and query code can use the same fields to name columns.
 */
package com.pelletia.library.api;

import com.pelletia.library.conver.AnimationsConverter;
import com.pelletia.library.conver.MatchConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.IdGetter;

import java.util.ArrayList;

/**
 * Properties for entity "WidgetBean". Can be used for QueryBuilder
 * and for referencing DB names.
 */
public final class WidgetBean_ implements EntityInfo<WidgetBean> {

    public static final String __DB_NAME = "WidgetBean";

    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "WidgetBean";

    public static final Class<WidgetBean> __ENTITY_CLASS = WidgetBean.class;

    public static final io.objectbox.internal.CursorFactory<WidgetBean> __CURSOR_FACTORY = new WidgetBeanCursor.Factory();

    static final WidgetBeanIdGetter __ID_GETTER = new WidgetBeanIdGetter();

    /**
     * Created before the Property fields because static initializers run in textual order and each
     * Property is given __INSTANCE; if this line moved below them, they would get null.
     */
    public final static WidgetBean_ __INSTANCE = new WidgetBean_();

    /**
     * The true marks localId as the id property. WidgetBeanIdGetter reads this same field, and
     * WidgetBeanCursor.put writes the assigned key into it.
     */
    public final static Property<WidgetBean> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public final static Property<WidgetBean> background = new Property<>(__INSTANCE, 1, 2, String.class, "background");

    public final static Property<WidgetBean> color = new Property<>(__INSTANCE, 2, 3, String.class, "color");

    public final static Property<WidgetBean> content = new Property<>(__INSTANCE, 3, 4, String.class, "content");

    public final static Property<WidgetBean> desc = new Property<>(__INSTANCE, 4, 5, String.class, "desc");

    public final static Property<WidgetBean> userWidgetId = new Property<>(__INSTANCE, 5, 6, int.class, "userWidgetId");

    public final static Property<WidgetBean> name = new Property<>(__INSTANCE, 6, 7, String.class, "name");

    public final static Property<WidgetBean> preview = new Property<>(__INSTANCE, 7, 8, String.class, "preview");

    public final static Property<WidgetBean> size = new Property<>(__INSTANCE, 8, 9, int.class, "size");

    public final static Property<WidgetBean> unit_id = new Property<>(__INSTANCE, 9, 10, int.class, "unit_id");

    public final static Property<WidgetBean> appWidgetId = new Property<>(__INSTANCE, 10, 11, int.class, "appWidgetId");

    public final static Property<WidgetBean> comp_id = new Property<>(__INSTANCE, 11, 12, int.class, "comp_id");

    public final static Property<WidgetBean> bg_type = new Property<>(__INSTANCE, 12, 13, int.class, "bg_type");

    public final static Property<WidgetBean> border_type = new Property<>(__INSTANCE, 13, 14, int.class, "border_type");

    public final static Property<WidgetBean> border = new Property<>(__INSTANCE, 14, 15, String.class, "border");

    /**
     * From here on, position and id diverge: match is at position 15 with id 26,
     * animation_interval at 16 with id 22, groupIndex at 17 with id 25 and animation_group at 18
     * with id 24, while style at 19 keeps id 19. WidgetBeanCursor sends the id, not the position,
     * to the native calls.
     */
    public final static Property<WidgetBean> match = new Property<>(__INSTANCE, 15, 26, String.class, "match", false, "match", MatchConverter.class, Match.class);

    public final static Property<WidgetBean> animation_interval = new Property<>(__INSTANCE, 16, 22, int.class, "animation_interval");

    public final static Property<WidgetBean> groupIndex = new Property<>(__INSTANCE, 17, 25, int.class, "groupIndex");

    public final static Property<WidgetBean> animation_group = new Property<>(__INSTANCE, 18, 24, String.class, "animation_group", false, "animation_group", AnimationsConverter.class, ArrayList.class);

    public final static Property<WidgetBean> style = new Property<>(__INSTANCE, 19, 19, int.class, "style");

    /**
     * The array order equals the position numbers, from 0 for localId to 19 for style.
     */
    @SuppressWarnings("unchecked")
    public final static Property<WidgetBean>[] __ALL_PROPERTIES = new Property[]{
        localId,
        background,
        color,
        content,
        desc,
        userWidgetId,
        name,
        preview,
        size,
        unit_id,
        appWidgetId,
        comp_id,
        bg_type,
        border_type,
        border,
        match,
        animation_interval,
        groupIndex,
        animation_group,
        style
    };

    public final static Property<WidgetBean> __ID_PROPERTY = localId;

    @Override
    public Property<WidgetBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<WidgetBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<WidgetBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<WidgetBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<WidgetBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Returns localId; a null entity makes this throw NullPointerException.
     */
    static final class WidgetBeanIdGetter implements IdGetter<WidgetBean> {
        @Override
        public long getId(WidgetBean object) {
            return object.getLocalId();
        }
    }

}
