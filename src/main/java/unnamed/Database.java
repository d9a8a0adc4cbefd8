package unnamed;

/**
 * Local database of the calculator.
 */
public class Database {
}
