/*
 * Keeps one shared instance that starts the pet module and lets a pet be applied only after a
 * rewarded video. setup stores the host's listener, makes sure four external-files folders exist,
 * then starts PetService. playRewardVideo remembers the pending PetBean and hands playback to the
 * listener; usePet later records that pet as rewarded in PetStore, applies it through
 * PetActionManager and clears it. Until setup has supplied a listener, isCanRewardVideo returns
 * false and playRewardVideo does nothing.
 */
package com.lansarex.petmoudle;

import pet.lib.core.manager.PetActionManager;
import pet.lib.core.store.PetFolders;
import pet.lib.core.store.PetStore;

import android.content.Context;
import android.content.Intent;

import com.lansarex.petmoudle.network.PetBean;

import java.io.File;

public class PetManager {
    public PetListener mPetListener;
    public static PetManager mIns;
    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized PetManager getIns(){
        if(mIns == null){
            mIns = new PetManager();
        }
        return mIns;
    }

    public void setup(Context context,PetListener petListener){
        mPetListener = petListener;
        checkZipFile(context);

        Intent intent = new Intent(context, PetService.class);
        context.startService(intent);
    }


    public boolean isCanRewardVideo(){
        return mPetListener != null && mPetListener.isCanRewardVideo();
    }
    public void playRewardVideo(Context context,PetBean petBean){
        if(mPetListener != null){
            // Stored before playback starts so that usePet can find it once the reward is earned;
            // a second call before usePet replaces the earlier pending pet.
            mPetBean = petBean;
            mPetListener.playRewardVideo(context);
        }
    }
    public PetBean mPetBean;//记录观看激励视频，另一个Pet 被点击了
    public void usePet(Context context){
        // Does nothing when no pet is pending, and clearing it afterwards makes repeated calls
        // apply the pet only once.
        if(mPetBean != null){
            PetStore.getInstance(context).saveRewardedPet(mPetBean.code);
            PetActionManager.getInstance().applyPet(context, mPetBean);
            mPetBean = null;
        }
    }


    private void checkZipFile(Context context){
        fixPetFolderCreate(context, PetFolders.ZIP_FOLDER);
        fixPetFolderCreate(context, PetFolders.UNZIP_FOLDER);
        fixPetFolderCreate(context, PetFolders.PET_FOLDER);
        fixPetFolderCreate(context, "update");
    }
    private void fixPetFolderCreate(Context context,String folder){
        File f = context.getExternalFilesDir(folder);
        // getExternalFilesDir can return null when shared storage is unavailable, and then the
        // folder is skipped.
        if(f != null && !f.exists()){
            f.mkdirs();
        }
    }

    public interface PetListener{
        //是否可以播放激励视频
        boolean isCanRewardVideo();
        void playRewardVideo(Context context);
    }
}
