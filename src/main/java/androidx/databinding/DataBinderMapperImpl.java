package androidx.databinding;

/**
 * The mapper that DataBindingUtil asks: this app's layouts, and the mappers they depend on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new de.telbero.DataBinderMapperImpl());
  }
}
