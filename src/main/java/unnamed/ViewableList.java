/*
 * A raw List type that adds a toList method returning a List.
 */
package unnamed;

import java.util.List;

public interface ViewableList extends List {

    List toList();

}
