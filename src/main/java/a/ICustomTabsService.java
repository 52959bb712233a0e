package a;

/** A custom-tabs service. */
public interface ICustomTabsService {
}
