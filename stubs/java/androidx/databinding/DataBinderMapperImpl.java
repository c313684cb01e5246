package androidx.databinding;

/**
 * Stands in for the app-level mapper the data binding compiler generates for the app.
 * DataBindingUtil creates it once and asks it for the binding of every inflated data-binding
 * layout. It merges the mapper of every module; MergedDataBinderMapper also adds each mapper's
 * collectDependencies() and keeps one instance of each mapper class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ch999.marketing.DataBinderMapperImpl());
    addMapper(new com.ch999.user.DataBinderMapperImpl());
    addMapper(new com.ch999.product.DataBinderMapperImpl());
    addMapper(new com.ch999.cart.DataBinderMapperImpl());
    addMapper(new com.ch999.home.DataBinderMapperImpl());
    addMapper(new com.ch999.classify.DataBinderMapperImpl());
    addMapper(new com.ch999.upgrade.DataBinderMapperImpl());
    addMapper(new com.ch999.baselib.DataBinderMapperImpl());
  }
}
