/*
 * Merged mapper that hands layout-to-binding lookups to the app's own mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.hi5.motor.DataBinderMapperImpl());
  }
}
