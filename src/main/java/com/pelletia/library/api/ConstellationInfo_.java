/*
 * Describes the ConstellationInfo entity to ObjectBox: its names, entity id, class, cursor
 * factory, ID getter and one Property per stored field, with databaseId as the ID property.
 * ConstellationInfoCursor copies the property ids from here, so these numbers decide which slot
 * each value is written to.
 */
package com.pelletia.library.api;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ConstellationInfo_ implements EntityInfo<ConstellationInfo> {

    public static final String __DB_NAME = "ConstellationInfo";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "ConstellationInfo";

    public static final Class<ConstellationInfo> __ENTITY_CLASS = ConstellationInfo.class;

    public static final CursorFactory<ConstellationInfo> __CURSOR_FACTORY = new ConstellationInfoCursor.Factory();

    static final ConstellationInfoIdGetter __ID_GETTER = new ConstellationInfoIdGetter();

    /**
     * Must stay above the Property fields: static initializers run in textual order, and each
     * Property takes __INSTANCE, which would still be null if it were declared later.
     */
    public static final ConstellationInfo_ __INSTANCE = new ConstellationInfo_();


    /**
     * Arguments are owner, ordinal, property id, Java type and name. Here the ordinal is 0 and the
     * id 1, and every property below keeps its id at ordinal plus one.
     */
    public static final Property<ConstellationInfo> id = new Property<>(__INSTANCE, 0, 1, int.class, "id");


    public static final Property<ConstellationInfo> constellation = new Property<>(__INSTANCE, 1, 2, int.class, "constellation");


    public static final Property<ConstellationInfo> busi_index = new Property<>(__INSTANCE, 2, 3, String.class, "busi_index");


    public static final Property<ConstellationInfo> color = new Property<>(__INSTANCE, 3, 4, String.class, "color");


    public static final Property<ConstellationInfo> number = new Property<>(__INSTANCE, 4, 5, int.class, "number");


    public static final Property<ConstellationInfo> couple = new Property<>(__INSTANCE, 5, 6, int.class, "couple");


    public static final Property<ConstellationInfo> all = new Property<>(__INSTANCE, 6, 7, String.class, "all");


    public static final Property<ConstellationInfo> all_level = new Property<>(__INSTANCE, 7, 8, int.class, "all_level");


    public static final Property<ConstellationInfo> love = new Property<>(__INSTANCE, 8, 9, String.class, "love");


    public static final Property<ConstellationInfo> love_level = new Property<>(__INSTANCE, 9, 10, int.class, "love_level");


    public static final Property<ConstellationInfo> career = new Property<>(__INSTANCE, 10, 11, String.class, "career");


    public static final Property<ConstellationInfo> career_level = new Property<>(__INSTANCE, 11, 12, int.class, "career_level");


    /**
     * The two extra arguments mark this property as the box ID and give its database name; the int
     * field id at ordinal 0 is an ordinary property.
     */
    public static final Property<ConstellationInfo> databaseId = new Property<>(__INSTANCE, 12, 13, long.class, "databaseId", true, "databaseId");


    public static final Property<ConstellationInfo> finance = new Property<>(__INSTANCE, 13, 14, String.class, "finance");


    public static final Property<ConstellationInfo> finance_level = new Property<>(__INSTANCE, 14, 15, int.class, "finance_level");


    public static final Property<ConstellationInfo> health_index = new Property<>(__INSTANCE, 15, 16, int.class, "health_index");


    public static final Property<ConstellationInfo> health = new Property<>(__INSTANCE, 16, 17, String.class, "health");


    public static final Property<ConstellationInfo> date = new Property<>(__INSTANCE, 17, 18, String.class, "date");

    /**
     * Holds every property in ordinal order, 0 to 17, and getAllProperties returns it.
     */
    public static final Property<ConstellationInfo>[] __ALL_PROPERTIES = new Property[]{
            id,
            constellation,
            busi_index,
            color,
            number,
            couple,
            all,
            all_level,
            love,
            love_level,
            career,
            career_level,
            databaseId,
            finance,
            finance_level,
            health_index,
            health,
            date
    };

    public static final Property<ConstellationInfo> __ID_PROPERTY = databaseId;

    /**
     * Supplies the box ID from databaseId; ConstellationInfoCursor.getId goes through this getter.
     */
    static final class ConstellationInfoIdGetter implements IdGetter<ConstellationInfo> {
        @Override
        public long getId(ConstellationInfo object) {
            return object.getDatabaseId();
        }
    }

    /**
     * Returns a literal equal to __ENTITY_NAME rather than the constant, so changing the constant
     * alone does not change this result; getDbName does the same with __DB_NAME.
     */
    public String getEntityName() {
        return "ConstellationInfo";
    }

    @Override
    public String getDbName() {
        return "ConstellationInfo";
    }

    @Override
    public Class<ConstellationInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<ConstellationInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ConstellationInfo> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<ConstellationInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<ConstellationInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }
}
