import java.util.Hashtable;

public final class RecordTable extends Hashtable {
}
