package mvp.ljb.kt.model;

import mvp.ljb.kt.contract.IModelContract;

/** Base of the older screens' models; a presenter makes its model with the no-argument constructor. */
public class BaseModel implements IModelContract {
}
