package de.telbero;

/**
 * Variable ids; InnerBrLookup in DataBinderMapperImpl maps them back to their names.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewData = 1;
}
