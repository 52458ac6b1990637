/**
 * Holds one catalog entry. The first full constructor sets kind, flag, label and a role-derived
 * tag, then links next to the current registry when kind equals its key, or otherwise to whatever
 * Catalog.findByKind returns. The second full constructor sets order, label, tag and extra, and
 * leaves next null. relink and unlink walk Catalog.items to refresh or clear these links after the
 * catalog or registry changes.
 */
public final class Item
{
    public	String name;
    public	int ee;
    public	Node[] child;

  public Item() {}

  public int kind;
  public boolean flag;
  public short tag;
  public Registry next;

  public int order;

  public String label;

  public int extra;

  public Item(int kind, byte role, String name, boolean isWinner) {
    this.kind = kind;
    this.flag = isWinner;
    // A role outside 0 to 6 matches no case and leaves tag at 0.
    switch (role) {
    case 0:
      this.tag = 647;
      break;
    case 1:
      this.tag = 1182;
      break;
    case 2:
      this.tag = 1181;
      break;
    case 3:
      this.tag = 643;
      break;
    case 4:
      this.tag = 645;
      break;
    case 5:
      this.tag = 676;
      break;
    case 6:
      this.tag = 1119;
      break;
    }
    this.label = name;
    // A kind equal to the current registry's key links straight to that registry rather than
    // searching the catalog.
    if (kind == Registry.lookup().key) {
      next = Registry.lookup();
    } else {
      next = Catalog.findByKind(kind);
    }
  }

  public Item(byte role, int order, String label, int depth) {
    this.order = order;
    switch (role) {
    case 0:
      this.tag = 647;
      break;
    case 1:
      this.tag = 1182;
      break;
    case 2:
      this.tag = 1181;
      break;
    case 3:
      this.tag = 643;
      break;
    case 4:
      this.tag = 645;
      break;
    case 5:
      this.tag = 676;
      break;
    case 6:
      this.tag = 1119;
      break;
    }
    this.label = label;
    // The depth argument is kept in extra.
    extra = depth;
  }

  // Re-resolves the link of every catalog item whose kind differs from the current registry's key
  public static void relink() {
    Item n;
    for (int i = 0; i < Catalog.items.size(); i++) {
      n = (Item) Catalog.items.elementAt(i);
      // Items whose kind matches the current key keep their link as is. All others take the
      // current findByKind result, replacing any stale link.
      if (n.kind != Registry.lookup().key) {
        n.next = Catalog.findByKind(n.kind);
      }
    }
  }

  // Clears the link of the first catalog item with the given kind
  public static void unlink(int kind) {
    Item n;
    for (int i = 0; i < Catalog.items.size(); i++) {
      n = (Item) Catalog.items.elementAt(i);
      if (n.kind == kind) {
        n.next = null;
        // Later items with the same kind keep their link.
        return;
      }
    }
  }
}
