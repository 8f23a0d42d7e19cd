package de.telbero;

/**
 * Variable ids; the values must match InnerBrLookup in DataBinderMapperImpl.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewData = 1;
}
