/*
 * Declares a final class with no fields or methods.
 */
package sg.qi.norvetia.fragments;

public final class EmptyFragmentHolder
{
}
