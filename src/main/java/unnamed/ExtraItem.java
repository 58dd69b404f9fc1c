package unnamed;

/**
 * An extra item a flavour may list through getExtraItems().
 */
public class ExtraItem {
}
