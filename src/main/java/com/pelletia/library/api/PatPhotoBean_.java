/*
 * Describes the PatPhotoBean entity to ObjectBox: its name, entity id, eight persisted properties,
 * the cursor factory and the key getter. PatPhotoBeanCursor copies the property ids from these
 * constants when it writes. The cp property carries the converter and custom type that map a
 * HomeDataCp field to a String column. Static fields initialize in textual order, so __INSTANCE is
 * created before the properties that take it, and the properties exist before the array that lists
 * them.
 */
package com.pelletia.library.api;

import com.pelletia.library.conver.CpBeanConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "PatPhotoBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class PatPhotoBean_ implements EntityInfo<PatPhotoBean> {

    public static final String __DB_NAME = "PatPhotoBean";
    /**
     * Must equal the first argument of entityBuilder.id in MyObjectBox.buildEntityPatPhotoBean,
     * which is 10.
     */
    public static final int __ENTITY_ID = 10;
    public static final String __ENTITY_NAME = "PatPhotoBean";
    public static final Class<PatPhotoBean> __ENTITY_CLASS = PatPhotoBean.class;
    public static final io.objectbox.internal.CursorFactory<PatPhotoBean> __CURSOR_FACTORY = new PatPhotoBeanCursor.Factory();
    static final PatPhotoBeanIdGetter __ID_GETTER = new PatPhotoBeanIdGetter();
    public static final PatPhotoBean_ __INSTANCE = new PatPhotoBean_();


    /**
     * The ordinal (second argument) follows declaration order, but the property id (third) does
     * not. For example, photo_id sits at ordinal 0 with id 10, so PatPhotoBeanCursor sends its
     * value under id 10.
     */
    public static final Property<PatPhotoBean> photo_id =
            new Property<>(__INSTANCE, 0, 10, int.class, "photo_id");

    /**
     * The true flag makes id the entity key; PatPhotoBeanIdGetter reads this field and the
     * cursor's put writes the returned key back into it.
     */
    public static final Property<PatPhotoBean> id =
            new Property<>(__INSTANCE, 1, 9, long.class, "id", true, "id");

    public static final Property<PatPhotoBean> s_uid =
            new Property<>(__INSTANCE, 2, 2, int.class, "s_uid");

    public static final Property<PatPhotoBean> r_uid =
            new Property<>(__INSTANCE, 3, 3, int.class, "r_uid");

    public static final Property<PatPhotoBean> type =
            new Property<>(__INSTANCE, 4, 4, int.class, "type");

    public static final Property<PatPhotoBean> src =
            new Property<>(__INSTANCE, 5, 5, String.class, "src");

    /**
     * The column type is String, and CpBeanConverter converts between it and HomeDataCp, the type
     * of the object's field.
     */
    public static final Property<PatPhotoBean> cp =
            new Property<>(__INSTANCE, 6, 6, String.class, "cp", false, "cp", CpBeanConverter.class, HomeDataCp.class);

    /**
     * Ordinal 7 but property id 11, so this is another id that is out of step with its position.
     */
    public static final Property<PatPhotoBean> end_time =
            new Property<>(__INSTANCE, 7, 11, int.class, "end_time");

    @SuppressWarnings("unchecked")
    public final static Property<PatPhotoBean>[] __ALL_PROPERTIES = new Property[]{
            photo_id,
            id,
            s_uid,
            r_uid,
            type,
            src,
            cp,
            end_time
    };



    public final static Property<PatPhotoBean> __ID_PROPERTY = id;

    public Property<PatPhotoBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<PatPhotoBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<PatPhotoBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public io.objectbox.internal.CursorFactory<PatPhotoBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<PatPhotoBean> getIdGetter() {
        return __ID_GETTER;
    }

    static final class PatPhotoBeanIdGetter implements IdGetter<PatPhotoBean> {

        @Override
        public long getId(PatPhotoBean object) {
            return object.getId();
        }
    }
}
