// Stand-in for the desktop-pet engine (pet.lib.core; neither in the first commit nor served):
// the names of the app-private folders that hold pet archives, unpacked archives and pets.
package pet.lib.core.store;

public class PetFolders {
    public static final String ZIP_FOLDER = "pet_zip";
    public static final String UNZIP_FOLDER = "pet_unzip";
    public static final String PET_FOLDER = "pet";
}
