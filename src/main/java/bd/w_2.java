package bd;

/** A node of a layout node's modifier chain. */
public class w_2 {
}
