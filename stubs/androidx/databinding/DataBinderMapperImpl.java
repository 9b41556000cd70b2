// Stands in for the glue class the data-binding build step generates into every app
// (androidx.databinding.DataBinderMapperImpl): it merges the app's own mapper with the mappers
// that mapper depends on. DataBindingUtil looks bindings up through it.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cysanix.lbs.ptransit.DataBinderMapperImpl());
    }
}
