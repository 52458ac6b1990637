public interface Renderer {
    void drawRegion(String sprite, String name);
    void finish();
}
