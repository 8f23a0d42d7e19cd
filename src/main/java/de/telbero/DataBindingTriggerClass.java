package de.telbero;

/**
 * Has no members, and nothing references it.
 */
public class DataBindingTriggerClass {
}
