package lists;

import java.util.ArrayList;

/** A growable list that a list screen fills with its selected items. */
public class ItemList<T> extends ArrayList<T> {
}
