/*
 * Writes PatPhotoBean objects into ObjectBox through a single native collect call. Property ids
 * are copied from PatPhotoBean_, and a CpBeanConverter turns the HomeDataCp field into a String
 * before it is stored. The store obtains instances through the nested Factory, which PatPhotoBean_
 * exposes as its cursor factory.
 */
package com.pelletia.library.api;

import com.pelletia.library.conver.CpBeanConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor class for working with PatPhotoBean.
 */
public final class PatPhotoBeanCursor extends Cursor<PatPhotoBean> {

    private static final PatPhotoBean_.PatPhotoBeanIdGetter ID_GETTER = PatPhotoBean_.__ID_GETTER;




    private static final int __ID_photo_id = PatPhotoBean_.photo_id.id;
    private static final int __ID_s_uid = PatPhotoBean_.s_uid.id;
    private static final int __ID_r_uid = PatPhotoBean_.r_uid.id;
    private static final int __ID_type = PatPhotoBean_.type.id;
    private static final int __ID_src = PatPhotoBean_.src.id;
    private static final int __ID_cp = PatPhotoBean_.cp.id;
    private static final int __ID_end_time = PatPhotoBean_.end_time.id;

    /**
     * One converter per cursor, used only in put and only when cp is non-null.
     */
    private final CpBeanConverter cpConverter = new CpBeanConverter();

    public PatPhotoBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PatPhotoBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PatPhotoBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(PatPhotoBean entity) {
        String src = entity.getSrc();
        // A null value gets property id 0, so that slot is skipped instead of being stored as a
        // null string; cp follows the same rule.
        int __id5 = src != null ? __ID_src : 0;
        HomeDataCp cp = entity.getCp();
        int __id6 = cp != null ? __ID_cp : 0;
        String cpConverted = __id6 != 0 ? cpConverter.convertToDatabaseValue(cp) : null;

        // single put call: flags 3 mark it as both first and last collect
        long id = collect313311(cursor, entity.getId(), 3, __id5, src, __id6, cpConverted, 0, null, 0, null, __ID_photo_id, entity.getPhoto_id(), __ID_s_uid, entity.getS_uid(), __ID_r_uid, entity.getR_uid(), __ID_type, entity.getType(), __ID_end_time, entity.getEnd_time(), 0, 0, 0, 0, 0, 0);
        // The store returns the key it used, so an object put with id 0 has its newly assigned key
        // written back.
        entity.setId(id);
        return id;
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<PatPhotoBean> {
        @Override
        public Cursor<PatPhotoBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PatPhotoBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
