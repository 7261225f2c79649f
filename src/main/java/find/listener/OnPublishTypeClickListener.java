package find.listener;

/**
 * Told which kind of full-layout picture the user chose to publish in a picture circle: a single
 * picture or a lovers' pair.
 */
public interface OnPublishTypeClickListener {

    void onClickTypeSingle();

    void onClickTypeLovers();
}
