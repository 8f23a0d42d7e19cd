package de.telbero;

/**
 * Has no members, and nothing in the shown code references it.
 */
public class DataBindingTriggerClass {
}
