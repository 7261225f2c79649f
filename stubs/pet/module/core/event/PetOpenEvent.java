// Stand-in for the desktop-pet engine (pet.module.core; neither in the first commit nor served): posted on the
// EventBus when a pet has been put into use.
package pet.module.core.event;

public class PetOpenEvent {
}
