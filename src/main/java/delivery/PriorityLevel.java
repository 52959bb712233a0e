package delivery;

/** An event's delivery priority. */
public class PriorityLevel {
}
