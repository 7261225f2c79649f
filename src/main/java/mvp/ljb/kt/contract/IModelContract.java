package mvp.ljb.kt.contract;

/** A model of the older MVP screens (where a presenter gets its data). */
public interface IModelContract {
}
