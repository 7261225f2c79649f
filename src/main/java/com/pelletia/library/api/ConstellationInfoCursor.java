/*
 * Writes a ConstellationInfo to the ObjectBox store by passing its properties to the native cursor
 * in a chain of collect calls, then stores the returned database ID on the entity. Each value is
 * addressed by the property id declared in ConstellationInfo_. The nested Factory is what
 * ConstellationInfo_ hands out for creating this cursor.
 */
package com.pelletia.library.api;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ConstellationInfoCursor extends Cursor<ConstellationInfo> {
    /**
     * Reads databaseId, the box ID, not the entity's int id field.
     */
    private static final ConstellationInfo_.ConstellationInfoIdGetter ID_GETTER = ConstellationInfo_.__ID_GETTER;

    /**
     * Property ids are read once from ConstellationInfo_ so put can pass them directly; for
     * example, __ID_love_level is 10.
     */
    private static final int __ID_constellation = ConstellationInfo_.constellation.id;
    private static final int __ID_busi_index = ConstellationInfo_.busi_index.id;
    private static final int __ID_color = ConstellationInfo_.color.id;
    private static final int __ID_number = ConstellationInfo_.number.id;
    private static final int __ID_couple = ConstellationInfo_.couple.id;
    private static final int __ID_all = ConstellationInfo_.all.id;
    private static final int __ID_all_level = ConstellationInfo_.all_level.id;
    private static final int __ID_love = ConstellationInfo_.love.id;
    private static final int __ID_love_level = ConstellationInfo_.love_level.id;
    private static final int __ID_career = ConstellationInfo_.career.id;
    private static final int __ID_career_level = ConstellationInfo_.career_level.id;
    private static final int __ID_finance = ConstellationInfo_.finance.id;
    private static final int __ID_finance_level = ConstellationInfo_.finance_level.id;
    private static final int __ID_health_index = ConstellationInfo_.health_index.id;
    private static final int __ID_health = ConstellationInfo_.health.id;
    private static final int __ID_date = ConstellationInfo_.date.id;
    private static final int __ID_id = ConstellationInfo_.id.id;

    @Override
    public final long getId(ConstellationInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(ConstellationInfo entity) {
        String busi_index = entity.getBusi_index();
        // A null string gets property id 0, which leaves its slot unused, so no value is written
        // for it.
        int __id2 = busi_index != null ? __ID_busi_index : 0;

        String color = entity.getColor();
        int __id6 = color != null ? __ID_color : 0;

        String all = entity.getAll();
        int __id8 = all != null ? __ID_all : 0;

        String love = entity.getLove();
        int __id10 = love != null ? __ID_love : 0;

        // First call of the chain: flag 1 opens the put, and the key stays 0 because only the
        // final call passes it. Each collect400000 carries up to four strings, so eight strings
        // need two calls.
        collect400000(cursor, 0, 1, __id2, busi_index, __id6, color, __id8, all, __id10, love);

        String career = entity.getCareer();
        int __id12 = career != null ? __ID_career : 0;
        String finance = entity.getFinance();
        int __id14 = finance != null ? __ID_finance : 0;
        String health = entity.getHealth();
        int __id16 = health != null ? __ID_health : 0;
        String date = entity.getDate();
        int __id18 = date != null ? __ID_date : 0;

        collect400000(cursor, 0, 0, __id12, career, __id14, finance, __id16, health, __id18, date);
        // The six int properties ride in the three long and three int slots; the string,
        // byte-array, float and double slots are passed as zeros and nulls.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_id, entity.getId(), __ID_constellation, entity.getConstellation(), __ID_number, entity.getNumber(), __ID_couple, entity.getCouple(),
                __ID_all_level, entity.getAll_level(), __ID_love_level, entity.getLove_level(), 0, 0, 0, 0);
        // Flag 2 completes the put with the entity's current databaseId; a value of 0 makes the
        // store assign a new ID.
        long databaseId = collect004000(cursor, entity.getDatabaseId(), 2, __ID_career_level, entity.getCareer_level(), __ID_finance_level, entity.getFinance_level(),
                __ID_health_index, entity.getHealth_index(), 0, 0);

        // Writing the ID back makes a later put of the same object update its record instead of
        // adding another.
        entity.setDatabaseId(databaseId);

        return databaseId;
    }

    public ConstellationInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ConstellationInfo_.__INSTANCE, boxStore);
    }

    static final class Factory implements CursorFactory<ConstellationInfo> {
        @Override
        public Cursor<ConstellationInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ConstellationInfoCursor(tx, cursor, boxStore);
        }
    }
}
