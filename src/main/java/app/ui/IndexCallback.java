package app.ui;

public interface IndexCallback {
    public void onIndexChanged(int index);
}
