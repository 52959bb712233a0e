package androidx.compose.ui.platform;

/** A marker the merged UI helpers carry. */
public interface m_2 {
}
