/*
 * Keeps the database and store it is given in final package-visible fields.
 */
package unnamed;

/**
 * Cache of purchase data over the database and store.
 */
public class Cache {
	final Database database;
	final Store store;

	public Cache(Database database, Store store) {
		this.database = database;
		this.store = store;
	}
}
