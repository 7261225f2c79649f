package find.listener;

/**
 * Told which kind of full-layout picture the user chose to publish: a single picture or a lovers'
 * pair.
 */
public interface OnImageTypeSelectListener {

    void onClickTypeSingle();

    void onClickTypeLovers();
}
